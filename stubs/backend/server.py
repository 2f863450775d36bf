"""Stand-in for the club's backend (the app's Retrofit services in data/api), on 127.0.0.1.

Usage: python3 server.py [port]  (or env PORT; default 8080). Prints "READY <base url>" when up.
Answers from the JSON files in data/ ("$BASE" there becomes this server's address; GET
/json/snapshot serves an area's entities from its data, routed as "/json/snapshot#{entity}" or in
Handler.snapshot, else data/snapshot/{entity}-{id}-{variant}) and keeps what the app sends (devices,
push tags, profiles, carts, orders) in memory. Each area's section below says what it keeps.
SMS codes and mails are printed, not sent: "SMS <phone> <code>", "MAIL <address> ...".
Test-only paths: POST /stub/configs/{name} sets the top-level keys of its body in that config;
POST /stub/expire {"token", "renew"} makes a token stale (a 403 then carries New-JWT-Token if
renew, else none); GET /stub/devices lists the devices.
"""
import html
import json
import os
import random
import secrets
import sys
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')
BASE = ''
configs, devices, users, tokens, stale, codes = {}, {}, {}, {}, {}, {}
ticket_carts, ticket_orders, ticket_taken, ticket_cards = {}, {}, {}, {}


def load(name):
    with open(os.path.join(DATA, name), encoding='utf-8') as f:
        return json.loads(f.read().replace('$BASE', BASE))


def public(user):
    return {k: v for k, v in user.items() if k != 'password'}


def login(phone):
    token = secrets.token_hex(16)
    tokens[token] = phone
    return {'status': 'finish' if users[phone].get('nickname') else 'NICKNAME_REQUIRED', 'token': token,
            'updateDevice': True}


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body=None, headers=()):
        data = b'' if body is None else json.dumps(body, ensure_ascii=False).encode()
        self.raw(code, data, 'application/json; charset=utf-8', headers)

    def raw(self, code, data, content_type='text/html; charset=utf-8', headers=()):
        self.send_response(code)
        for k, v in headers:
            self.send_header(k, v)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def error(self, code, message):
        self.send(code, {'error': message, 'message': message})

    def body(self):
        n = int(self.headers.get('Content-Length') or 0)
        return json.loads(self.rfile.read(n) or b'null') if n else None

    def user(self):
        """The caller's phone, or None after answering 403 (with a new token if the old one is stale)."""
        token = self.headers.get('Authorization', '')
        if token in tokens:
            return tokens[token]
        if token in stale:
            self.send(403, {'error': 'expired', 'message': 'Token expired'}, [('New-JWT-Token', stale[token])])
        else:
            self.error(403, 'Not authorized')
        return None

    def device(self):
        return devices.setdefault(self.headers.get('Device-ID', ''), {'tags': {}})

    def do_GET(self):
        self.route('GET')

    def do_POST(self):
        self.route('POST')

    def route(self, method):
        url = urlparse(self.path)
        path, q = url.path.rstrip('/') or '/', {k: v[0] for k, v in parse_qs(url.query).items()}
        try:
            handler = ROUTES.get((method, '%s#%s' % (path, q.get('entity')))) or ROUTES.get((method, path))
            if handler:
                return handler(self, q)
            for (m, pattern), handler in ROUTES.items():  # a path with one {id} segment
                head, mark, tail = pattern.partition('{id}')
                value = path[len(head):len(path) - len(tail)]
                if mark and m == method and path.startswith(head) and path.endswith(tail) and value and '/' not in value:
                    return handler(self, q, value)
            if path.startswith('/configs/') and method == 'GET':
                name = path[len('/configs/'):]
                if name not in configs:
                    if not os.path.isfile(os.path.join(DATA, 'configs', name + '.json')):
                        return self.error(404, 'No config ' + name)
                    configs[name] = load('configs/%s.json' % name)
                return self.send(200, configs[name])
            if path.startswith('/stub/configs/') and method == 'POST':
                name = path[len('/stub/configs/'):]
                configs.setdefault(name, load('configs/%s.json' % name)).update(self.body())
                return self.send(200, configs[name])
            self.error(404, 'Not found')
        except (ValueError, KeyError, TypeError, AttributeError) as e:
            self.error(400, 'Bad request: %r' % e)

    def update_device(self, q):
        b = self.body() or {}
        self.device().update(b)
        print('DEVICE %s %s' % (self.headers.get('Device-ID'), json.dumps(b)), flush=True)
        self.send(200)

    def get_tags(self, q):
        tags = self.device()['tags']
        self.send(200, [dict(t, isActive=tags.get(t['title'], t['isActive'])) for t in load('tags.json')])

    def set_tags(self, q):
        for k, v in self.body().items():
            self.device()['tags'][k] = str(v).lower() in ('1', 'true')
        self.send(200)

    def login_v2(self, q):
        phone = self.body()['phone']
        if phone in users and users[phone].get('password'):
            return self.send(200, {'status': 'ENTER_PASSWORD'})
        codes[phone] = '%04d' % random.randrange(10000)
        print('SMS %s %s' % (phone, codes[phone]), flush=True)
        self.send(200, {'status': 'PHONE_NOT_CONFIRM'})

    def auth_sms(self, q):
        b = self.body()
        phone = b['phone']
        if not b.get('code') or codes.get(phone) != b.get('code'):
            return self.error(400, 'Wrong code')
        del codes[phone]
        users.setdefault(phone, {'id': len(users) + 1, 'phone': phone, 'active': True, 'hasPassword': False})
        self.send(200, dict(login(phone), status='PASSWORD_REQUIRED') if not users[phone].get('password') else login(phone))

    def auth_password(self, q):
        b = self.body()
        user = users.get(b['phone'])
        if not user or not user.get('password') or user['password'] != b.get('password'):
            return self.error(400, 'Wrong phone or password')
        self.send(200, login(b['phone']))

    def me(self, q):
        phone = self.user()
        if phone:
            self.send(200, public(users[phone]))

    def update_finch_user(self, q):
        phone = self.user()
        if phone:
            b = self.body()
            for src, dst in (('nickname', 'nickname'), ('unconfirmedMail', 'unconfirmedMail'),
                             ('photo', 'photoNew'), ('address', 'deliveryAddress')):
                if b.get(src) is not None:
                    users[phone][dst] = b[src]
            self.send(200, {'status': 'finish'})

    def update_user(self, q):
        phone = self.user()
        if phone:
            users[phone].update({k: v for k, v in self.body().items() if k not in ('id', 'phone')})
            self.send(200)

    def logout(self, q):
        phone = self.user()
        if phone:
            del tokens[self.headers['Authorization']]
            self.send(200, {'status': 'step_phone'})

    def expire(self, q):
        b = self.body()
        phone = tokens.pop(b['token'])
        if b.get('renew'):
            stale[b['token']] = new = secrets.token_hex(16)
            tokens[new] = phone
        self.send(200, {'token': stale.get(b['token'])})

    def list_devices(self, q):
        self.send(200, devices)

    # --- login and account ---
    def send_reset_sms(self, q):
        phone = self.body()['phone']
        if phone not in users:
            return self.error(400, 'Unknown phone')
        codes['reset:' + phone] = '%04d' % random.randrange(10000)
        print('SMS %s %s' % (phone, codes['reset:' + phone]), flush=True)
        self.send(200, {'status': 'PASSWORD_CODE_NOT_CONFIRM'})

    def check_reset_sms(self, q):
        b = self.body()
        if not b.get('code') or codes.get('reset:' + b['phone']) != b['code']:
            return self.error(400, 'Wrong code')
        codes['reset:' + b['phone']] = 'confirmed'
        self.send(200, {'status': 'RESET_PASSWORD'})

    def reset_password(self, q):
        """Sets the password of a phone confirmed by authSms (a new user) or by checkResetPasswordSms."""
        b = self.body()
        user = users.get(b['phone'])
        if not user or (user.get('password') and codes.pop('reset:' + b['phone'], None) != 'confirmed'):
            return self.error(400, 'Phone not confirmed')
        if len(b.get('password') or '') < 8:
            return self.error(400, 'Password too short')
        user.update(password=b['password'], hasPassword=True)
        self.send(200, login(b['phone']))

    def validate_mail(self, q):
        """Mail delivery is a stand-in like SMS: prints "MAIL <address> <code>"."""
        phone = self.user()
        if phone:
            mail = self.body()['mail']
            codes['mail:' + phone] = (mail, '%04d' % random.randrange(10000))
            print('MAIL %s %s' % codes['mail:' + phone], flush=True)
            self.send(200)

    def check_validate_mail(self, q):
        phone = self.user()
        if phone:
            b = self.body()
            if codes.get('mail:' + phone) != (b.get('mail'), b.get('code')):
                return self.error(400, 'Wrong code')
            if b.get('password') != users[phone].get('password'):
                return self.error(400, 'Wrong password')
            del codes['mail:' + phone]
            users[phone]['mail'] = b['mail']
            self.send(200)

    # --- feed, news, content, club ---

    def all_news(self, q):
        items = sorted(load('club/news.json')['list'], key=lambda m: m.get('date') or 0, reverse=q.get('direction') == 'desc')
        if 'urn' in q:
            return self.send(200, {'list': [m for m in items if m.get('urlName') == q['urn']], 'last': True})
        count, page = int(q.get('count', 50)), int(q.get('page', 0))
        self.send(200, {'list': items[page * count:(page + 1) * count], 'last': (page + 1) * count >= len(items)})

    def static_pages(self, q):
        items = [m for m in load('club/static.json')['list'] if all(q.get(k) in (None, m.get(k)) for k in ('type', 'urlName'))]
        if q.get('field') == 'order':
            items.sort(key=lambda m: m.get('order', 0), reverse=q.get('direction') == 'desc')
        self.send(200, {'list': items})

    def teams(self, q):
        self.send(200, load('club/teams.json'))

    def person_news(self, q):
        self.send(200, {'list': [p for p in load('club/persons.json')['list'] if str(p['id']) == q['id']]})

    def person_instat(self, q):
        self.send(200, load('club/instat.json').get(q['personId'], {'parameters': []}))

    # --- match centre and video ---

    def dated(self, name):
        """data/{name} with each "$DAY(n)" made the time (ms) of n days from today, 16:00 UTC."""
        import re
        import time
        today = int(time.time()) // 86400 * 86400
        with open(os.path.join(DATA, name), encoding='utf-8') as f:
            text = f.read().replace('$BASE', BASE)
        return json.loads(re.sub(r'"\$DAY\((-?\d+)\)"',
                                 lambda m: str((today + int(m.group(1)) * 86400 + 16 * 3600) * 1000), text))

    def snapshot(self, q):
        """One entity by id: the match centre's and video section's from their data, else data/snapshot."""
        entity, key, variant = q.get('entity'), q.get('id'), q.get('variant')
        found = {('Hardcode', 'matchCenterJs.json'): lambda: self.dated('matchcentre/page.json'),
                 ('Match', 'fullJs.json'): lambda: self.dated('matchcentre/matches.json').get(key),
                 ('Hardcode', 'videoJs.json'): lambda: self.dated('video/page.json'),
                 ('Rubric', 'rubricAndVideosJs.json'): lambda: self.dated('video/rubrics.json').get(key),
                 ('Video', 'defaultJs.json'): lambda: self.dated('video/videos.json').get(key)}.get((entity, variant))
        body = found() if found else None
        if body is not None:
            return self.send(200, body)
        name = 'snapshot/%s-%s-%s' % (entity, key, variant)
        if os.path.isfile(os.path.join(DATA, name)):
            return self.send(200, load(name))
        self.error(404, 'Not found')

    def tournaments(self, q):
        """The tournaments (with their matches) on the main page or not, ordered by a field."""
        items = [t for t in self.dated('matchcentre/tournaments.json')
                 if 'mainPage' not in q or t.get('mainPage') == (q['mainPage'] == 'true')]
        items.sort(key=lambda t: t.get(q.get('field', 'order')), reverse=q.get('direction') == 'desc')
        self.send(200, {'list': items})

    def instat(part):
        """The handler of an instat part (lineup, statistic, enemies): that part of the match asked for."""
        def answer(self, q):
            found = load('matchcentre/instat.json').get(q['matchId'], {}).get(part)
            if found is None:
                return self.error(404, 'No %s for match %s' % (part, q['matchId']))
            self.send(200, found)
        return answer

    winline = None  # the odds by match id, from data on first use, then changed by /stub/winline
    winline_changed = __import__('threading').Condition()

    def winline_rates(self):
        if Handler.winline is None:
            Handler.winline = load('matchcentre/winline.json')['rates']
        return Handler.winline

    def winline_match(self, q):
        rates = self.winline_rates().get(q['matchId'])
        if rates is None:
            return self.error(404, 'No rates for match ' + q['matchId'])
        self.send(200, rates)

    def winline_live(self, q):
        """The live odds over a websocket (RFC 6455): the live matches' rates on connect, then each change."""
        import base64
        import hashlib
        key = self.headers['Sec-WebSocket-Key'] + '258EAFA5-E914-47DA-95CA-C5AB0DC85B11'
        self.send_response(101)
        self.send_header('Upgrade', 'websocket')
        self.send_header('Connection', 'Upgrade')
        self.send_header('Sec-WebSocket-Accept', base64.b64encode(hashlib.sha1(key.encode()).digest()).decode())
        self.end_headers()
        self.close_connection = True
        sent = {}
        self.connection.settimeout(0.2)
        while True:
            with self.winline_changed:
                rates = self.winline_rates()
                live = [m for m in load('matchcentre/winline.json')['live'] if rates.get(m) != sent.get(m)]
                if not live:
                    self.winline_changed.wait(0.2)
            try:
                for m in live:
                    data = json.dumps(rates[m]).encode()
                    self.wfile.write(bytes([0x81, len(data)]) + data if len(data) < 126
                                     else bytes([0x81, 126]) + len(data).to_bytes(2, 'big') + data)
                    sent[m] = rates[m]
                self.wfile.flush()
                head = self.connection.recv(2)  # a frame from the app: only close is expected
                if not head or head[0] & 0x0f == 8:
                    return
            except TimeoutError:
                continue
            except OSError:
                return

    def set_winline(self, q):
        """Test-only: new odds for a match; open sockets get them if the match is live."""
        b = self.body()
        with self.winline_changed:
            self.winline_rates()[str(b.pop('matchId'))] = b
            self.winline_changed.notify_all()
        self.send(200, b)

    def youtube_video(self, q):
        link = load('video/links.json')['youtube'].get(q.get('videoId', ''))
        if link is None:
            return self.error(404, 'No link for video %s' % q.get('videoId'))
        self.send(200, {'link': link})

    def broadcast(self, q):
        """A broadcast's link, for a logged-in user only (401 otherwise)."""
        if self.headers.get('Authorization', '') not in tokens:
            return self.error(401, 'Log in to watch')
        link = load('video/links.json')['broadcast'].get(q['broadcastId'])
        if link is None:
            return self.error(404, 'No broadcast ' + q['broadcastId'])
        self.send(200, {'link': link})

    def eagle(self, q):
        """Eagle's stream (translations) and record (records) paths: /.../{id}/watch.json."""
        kind, key = urlparse(self.path).path.split('/')[-3:-1]
        if not q.get('account') or not q.get('auth_token'):
            return self.send(403, {'status': 403})
        found = load('video/links.json')['eagle_' + kind].get(key)
        if found is None:
            return self.send(404, {'status': 404})
        self.send(200, {'status': 200, 'data': {'link': found} if kind == 'translations' else [found]})

    # --- tickets ---
    # Events, zones and seats from data/tickets; carts, orders and card balances kept per phone.
    # Payment is a stand-in: the form (GET /stub/tickets/pay/{id}) charges nothing, and an order
    # stays CREATED until a test's POST /stub/tickets/pay/{id} marks it paid (it answers the form's
    # success address). Other test-only paths: POST /stub/tickets/take {eventId, seatId, quant}
    # (another buyer takes seats), POST /stub/tickets/orders {phone, eventId, seatIds, status} (an
    # earlier order), GET /stub/tickets/state (carts, orders, cards). Mail is printed: "MAIL <to> order <id>".

    def ticket_user(self, b):
        """The caller's phone when the token and the phone+password of the body match, else None (answered)."""
        phone = self.user()
        if phone is None:
            return None
        b = b or {}
        if b.get('password') != users[phone].get('password') or (b.get('phone') or phone) != phone:
            self.error(401, 'Wrong phone or password')
            return None
        return phone

    def ticket_error(self, message):
        self.send(400, {'error': 'TICKET_ERROR', 'message': message})

    def ticket_event(self, event_id):
        return next(e for e in load('tickets/events.json') if e['eventId'] == int(event_id))

    def ticket_zone(self, event_id, zone_id):
        return next(z for z in load('tickets/zones.json')[str(event_id)]['zones'] if z['id'] == int(zone_id))

    def ticket_held(self, event_id, seat_id, but=None):
        """Tickets of a seat (or amount zone) held by other buyers' carts and orders (a cart's order holds the
        same tickets), by but's paid orders, and by /stub/tickets/take."""
        event_id, seat_id = int(event_id), int(seat_id)
        held = ticket_taken.get((event_id, seat_id), 0)
        for phone in set(ticket_carts) | {o['phone'] for o in ticket_orders.values()}:
            cart = sum(s['quant'] for s in ticket_carts.get(phone, []) if s['eventId'] == event_id and s['seatId'] == seat_id)
            ordered = sum(t['count'] for o in ticket_orders.values() if o['phone'] == phone and o['eventId'] == event_id
                          and o['status'] in (('PAID',) if phone == but else ('PAID', 'CREATED'))
                          for t in o['seats'] if t['seatId'] == seat_id)
            held += ordered if phone == but else max(cart, ordered)
        return held

    def ticket_free(self, event_id, zone, but=None):
        if 'capacity' in zone:
            return zone['capacity'] - self.ticket_held(event_id, zone['id'], but)
        return sum(1 for s in zone['seats'] if not self.ticket_held(event_id, s['seatId'], but))

    def ticket_events(self, q):
        self.send(200, load('tickets/events.json'))

    def ticket_zones(self, q):
        if self.ticket_user(self.body()):
            zones = []
            data = load('tickets/zones.json')[q['eventId']]
            for z in data['zones']:
                prices = [s['price'] for s in z.get('seats', [z])]
                zones.append({'id': z['id'], 'name': z['name'], 'categoryId': z['categoryId'], 'minPrice': min(prices),
                              'maxPrice': max(prices), 'quant': self.ticket_free(q['eventId'], z)})
            self.send(200, {'schemaType': data['schemaType'], 'zones': zones})

    def ticket_seats_html(self, q):
        phone = self.ticket_user(self.body())
        if phone:
            zone = self.ticket_zone(q['eventId'], q['zoneId'])
            rows = []
            for s in zone['seats']:
                seat = dict(s, categoryId=zone['categoryId'], eventId=int(q['eventId']), quant=1, selected=True)
                if self.ticket_held(q['eventId'], s['seatId'], phone):
                    rows.append('<button class="taken" disabled>%s</button>' % html.escape(s['seatName']))
                else:
                    rows.append("<button class=\"seat\" data-seat='%s' onclick=\"App.click(this.dataset.seat)\">%s</button>"
                                % (html.escape(json.dumps(seat)), html.escape(s['seatName'])))
            page = '<html><body><h1>%s</h1>%s</body></html>' % (html.escape(q.get('zoneName', '')), '\n'.join(rows))
            self.raw(200, page.encode())

    def ticket_concert_seats(self, q):
        phone = self.ticket_user(self.body())
        if phone:
            z = self.ticket_zone(q['eventId'], q['zoneId'])
            self.send(200, {'seatId': z['id'], 'categoryId': z['categoryId'], 'pricezoneId': z['pricezoneId'],
                            'eventId': int(q['eventId']), 'seatName': z['name'], 'price': z['price'],
                            'quant': self.ticket_free(q['eventId'], z, phone)})

    def ticket_cart(self, q):
        phone = self.ticket_user(self.body())
        if phone:
            cart = ticket_carts.get(phone, [])
            self.send(200, {'seats': cart, 'event': self.ticket_event(cart[0]['eventId']) if cart else None})

    def ticket_cart_add(self, q):
        b = self.body()
        phone = self.ticket_user(b)
        if phone:
            cart = [dict(c) for c in ticket_carts.get(phone, [])]  # all seats or none
            for s in b['seats']:
                if cart and cart[0]['eventId'] != s['eventId']:
                    cart.clear()  # one event per cart
                zone = next(z for z in load('tickets/zones.json')[str(s['eventId'])]['zones']
                            if z['id'] == s['seatId'] or any(x['seatId'] == s['seatId'] for x in z.get('seats', [])))
                known = zone if 'capacity' in zone else next(x for x in zone['seats'] if x['seatId'] == s['seatId'])
                amount = 'capacity' in zone
                quant, mine = int(s.get('quant') or 1) if amount else 1, 0
                if amount:
                    mine = sum(c['quant'] for c in cart if c['seatId'] == s['seatId'])
                if mine + quant > (zone['capacity'] if amount else 1) - self.ticket_held(s['eventId'], s['seatId'], phone):
                    return self.ticket_error('%s is already taken' % known.get('seatName', zone['name']))
                cart[:] = [c for c in cart if c['seatId'] != s['seatId']]
                cart.append({'seatId': s['seatId'], 'categoryId': zone['categoryId'], 'pricezoneId': known['pricezoneId'],
                             'eventId': s['eventId'], 'seatName': known.get('seatName', zone['name']),
                             'price': known['price'], 'quant': mine + quant})
            ticket_carts[phone] = cart
            self.send(200)

    def ticket_cart_delete(self, q):
        b = self.body()
        phone = self.ticket_user(b)
        if phone:
            ticket_carts[phone] = [c for c in ticket_carts.get(phone, []) if c['seatId'] not in b['seatIds']]
            self.send(200)

    def ticket_card(self, phone, number):
        return next((c for c in self.ticket_cards(phone) if c['number'] == number), None)

    def ticket_cards(self, phone):
        if phone not in ticket_cards:
            ticket_cards[phone] = load('profile/cards.json').get(phone, [])
        return ticket_cards[phone]

    def ticket_order_create(self, q):
        b = self.body()
        phone = self.ticket_user(b)
        if phone:
            seats = [c for c in ticket_carts.get(phone, []) if c['eventId'] == int(q['eventId'])]
            if not seats:
                return self.ticket_error('The cart is empty')
            amount = sum(s['price'] * s['quant'] for s in seats)
            card = self.ticket_card(phone, b.get('cardNumber'))
            order = {'id': len(ticket_orders) + 1, 'phone': phone, 'eventId': int(q['eventId']), 'status': 'CREATED',
                     'amount': amount, 'discount': 0, 'cardNumber': card and card['number'],
                     'cardBonusType': card and card['bonusType'], 'creationDate': int(time.time() * 1000),
                     'seats': [{'seatId': s['seatId'], 'seatName': s['seatName'], 'price': s['price'], 'count': s['quant']}
                               for s in seats]}
            order['maxDiscount'] = 0
            if card and card['bonusType'] == 'BONUS':
                order['maxDiscount'] = min(int(card['activeBalance']), amount)
            elif card and card['bonusType'] == 'DISCOUNT':
                order['maxDiscount'] = amount * int(card['discount']) // 100
            for o in ticket_orders.values():  # the same seats ordered again: the earlier unpaid order goes
                if o['phone'] == phone and o['status'] == 'CREATED' and {t['seatId'] for t in o['seats']} & {s['seatId'] for s in seats}:
                    o['status'] = 'CANCELLED'
            ticket_orders[order['id']] = order
            self.send(200, {'id': order['id'], 'maxDiscount': order['maxDiscount'], 'paymentValue': order['maxDiscount'],
                            'discountPercent': int(card['discount']) if card else 0})

    def ticket_own_order(self, phone, order_id):
        order = ticket_orders.get(int(order_id))
        if not order or order['phone'] != phone:
            self.error(404, 'No order ' + str(order_id))
            return None
        return order

    def ticket_purchase(self, q):
        b = self.body()
        phone = self.ticket_user(b)
        order = phone and self.ticket_own_order(phone, q['orderId'])
        if order:
            if order['status'] != 'CREATED':
                return self.ticket_error('The order is already paid')
            discount = int(b.get('discount') or 0)
            if discount and not order['discount']:
                if discount > order['maxDiscount']:
                    return self.ticket_error('The discount is over the limit')
                order['discount'] = discount
                order['amount'] -= discount
                card = self.ticket_card(phone, order['cardNumber'])
                if order['cardBonusType'] == 'BONUS':
                    card['activeBalance'] -= discount  # bonus points spent
            self.send(200, {'id': order['id'], 'formUrl': '%s/stub/tickets/pay/%d' % (BASE, order['id'])})

    def ticket_order_json(self, o, detail):
        user = users[o['phone']]
        paid = o['status'] == 'PAID'
        tickets = [dict({'id': i + 1, 'seatName': s['seatName'], 'count': s['count'], 'price': s['price'] * s['count'],
                         'fullPrice': s['price'] * s['count']}, **({'barCode': o['id'] * 10000 + i + 1} if paid else {}))
                   for i, s in enumerate(o['seats'])]
        event = self.ticket_event(o['eventId'])
        result = {'id': o['id'], 'title': event['title'], 'amount': o['amount'], 'status': o['status'],
                  'firstName': user.get('firstName'), 'lastName': user.get('lastName'),
                  'creationDate': o['creationDate'], 'eventDate': event['date'], 'tickets': tickets}
        if detail:
            result.update({'discount': o['discount'], 'cardBonusType': o['cardBonusType'], 'event': event})
        return result

    def ticket_orders(self, q):
        phone = self.ticket_user(self.body())
        if phone:
            self.send(200, {'orders': [self.ticket_order_json(o, False) for o in reversed(list(ticket_orders.values()))
                                       if o['phone'] == phone]})

    def ticket_order(self, q):
        phone = self.ticket_user(self.body())
        order = phone and self.ticket_own_order(phone, q['orderId'])
        if order:
            self.send(200, self.ticket_order_json(order, True))

    def ticket_send_info(self, q, order_id):
        phone = self.user()
        order = phone and self.ticket_own_order(phone, order_id)
        if order:
            if order['status'] != 'PAID':
                return self.ticket_error('The order is not paid')
            print('MAIL %s order %s' % (users[phone].get('mail'), order_id), flush=True)
            self.send(200)

    def ticket_pdf(self, q, order_id):
        phone = self.user()
        order = phone and self.ticket_own_order(phone, order_id)
        if order:
            self.raw(200, ('%%PDF-1.4\n%% stand-in: tickets of order %s\n' % order_id).encode(), 'application/pdf')

    def ticket_pay_page(self, q, order_id):
        """The payment form stand-in: a page that says so; nothing is charged."""
        self.raw(200, ('<html><body>Payment stand-in for order %s</body></html>' % order_id).encode())

    def ticket_pay(self, q, order_id):
        """Test-only: the bank accepted the payment; answers the address the form then opens."""
        order = ticket_orders[int(order_id)]
        order['status'] = 'PAID'
        paid = {t['seatId'] for t in order['seats']}
        ticket_carts[order['phone']] = [c for c in ticket_carts.get(order['phone'], []) if c['seatId'] not in paid]
        self.send(200, {'returnUrl': '%s/stub/tickets/pay/%s/success' % (BASE, order_id)})

    def ticket_take(self, q):
        """Test-only: another buyer takes {eventId, seatId, quant}."""
        b = self.body()
        key = (int(b['eventId']), int(b['seatId']))
        ticket_taken[key] = ticket_taken.get(key, 0) + int(b.get('quant', 1))
        self.send(200)

    def ticket_seed_order(self, q):
        """Test-only: an order the user made before, {phone, eventId, seatIds, status}."""
        b = self.body()
        zones = load('tickets/zones.json')[str(b['eventId'])]['zones']
        seats = [x for z in zones for x in z.get('seats', []) if x['seatId'] in b['seatIds']]
        order = {'id': len(ticket_orders) + 1, 'phone': b['phone'], 'eventId': b['eventId'], 'status': b['status'],
                 'amount': sum(x['price'] for x in seats), 'discount': 0, 'maxDiscount': 0, 'cardNumber': None,
                 'cardBonusType': None, 'creationDate': int(time.time() * 1000),
                 'seats': [{'seatId': x['seatId'], 'seatName': x['seatName'], 'price': x['price'], 'count': 1} for x in seats]}
        ticket_orders[order['id']] = order
        self.send(200, {'id': order['id']})

    def ticket_state(self, q):
        """Test-only: the kept carts, orders and cards."""
        self.send(200, {'carts': ticket_carts, 'orders': list(ticket_orders.values()), 'cards': ticket_cards})

    def me_soap(self, q):
        phone = self.ticket_user(self.body())
        if phone:
            self.send(200, dict(public(users[phone]), cards=self.ticket_cards(phone)))

    # --- store ---
    # The catalogue, cities and delivery tariff are in data/store/catalogue.json, the showcase in
    # data/snapshot. Payment is a stand-in: /market/payment only says whether an order is paid; an
    # order stays NOT_PAYED until a test's own POST /stub/store/pay {"orderId"}. Test-only too:
    # POST /stub/store/order {"phone", ...the app's order} makes an order for that user.

    store_orders = []  # the orders made, kept while the server runs
    store_data = {}  # the catalogue, loaded once; its stock changes as orders take it

    @staticmethod
    def catalogue():
        c = Handler.store_data
        if not c:
            c.update(load('store/catalogue.json'))
            for s in c.pop('series'):  # numbered products made from one line of data
                for i in range(1, s['count'] + 1):
                    c['products'].append(dict(s, id=s['categoryId'] * 1000 + i, title=s['title'] % i,
                                              sizes=[dict(z) for z in s['sizes']], gallery=[]))
            c['all_categories'] = {}
            for cat in c['categories']:
                c['all_categories'][cat['id']] = cat
                for sub in cat.get('subCategories') or []:
                    c['all_categories'][sub['id']] = dict(sub, parentId=cat['id'])
        return c

    @staticmethod
    def product_json(p):
        cat = Handler.catalogue()['all_categories'][p['categoryId']]
        return dict({k: v for k, v in p.items() if k != 'categoryId'},
                    category={'id': cat['id'], 'title': cat['title'], 'customDesign': cat.get('customDesign', False)})

    @staticmethod
    def store_match(cat, title, sizes, colors, lo, hi):
        """The products of a category (and its sub-categories) that pass every given condition."""
        all_cats = Handler.catalogue()['all_categories']
        for p in Handler.catalogue()['products']:
            if cat not in (None, '', 'None') and str(p['categoryId']) != str(cat) and \
                    str(all_cats[p['categoryId']].get('parentId')) != str(cat):
                continue
            if title and title.lower() not in p['title'].lower():
                continue
            if sizes and not any(s['title'] in sizes for s in p['sizes']):
                continue
            if colors and (p.get('color') or {}).get('localizedName') not in colors:
                continue
            if lo not in (None, '') and p['price'] < int(lo) or hi not in (None, '') and p['price'] > int(hi):
                continue
            yield p

    @staticmethod
    def stock(line):
        """The product and the size that a cart line names."""
        p = [p for p in Handler.catalogue()['products'] if p['id'] == line['id']][0]
        title = (line.get('size') or {}).get('title') or line.get('sizeTitle')
        return p, [s for s in p['sizes'] if s['title'] == title][0]

    @staticmethod
    def stock_error(lines):
        """None, or the SoftCheckError of the lines that ask more than the stock has."""
        short = []
        for line in lines:
            p, size = Handler.stock(line)
            if line.get('count', 1) > size['remain']:
                short.append({'id': p['id'], 'title': p['title'], 'price': p['price'], 'count': line.get('count', 1),
                              'size': {'title': size['title'], 'remain': size['remain']},
                              'error': {'status': 'NOT_ENOUGH_PRODUCT', 'message': '%s (%s): %d left' % (
                                  p['title'], size['title'], size['remain'])}})
        return {'errorProducts': short, 'message': 'Not enough in stock', 'errorCode': 'NOT_ENOUGH_PRODUCT'} \
            if short else None

    def store_card(self, phone, number):
        return next((c for c in self.ticket_cards(phone) if number and c.get('number') == number), None)

    @staticmethod
    def delivery_price(address, weight, goods):
        """Base price, plus per kilogram, plus outside the home region; free from a sum."""
        d = Handler.catalogue()['delivery']
        if goods >= d['freeFrom']:
            return 0
        far = (address or {}).get('region') not in (None, d['homeRegion'])
        return int(d['base'] + d['perKg'] * -(-weight // 1) + (d['otherRegion'] if far else 0))


    def store_snapshot(self, q):
        """Product and ProductCategory snapshots, from the catalogue (store/catalogue.json)."""
        c = self.catalogue()
        if q.get('entity') == 'Product':
            found = [p for p in c['products'] if str(p['id']) == q.get('id')]
            return self.send(200, self.product_json(found[0])) if found else self.error(404, 'No product')
        found = [cat for cat in c['all_categories'].values() if str(cat['id']) == q.get('id')]
        if not found:
            return self.error(404, 'No category')
        self.send(200, dict(found[0], subCategories=found[0].get('subCategories') or []))

    def store_products(self, q):
        """A page of the products matching category, title, sizes, colours and price; count a page."""
        count, page = int(q.get('count', 50)), int(q.get('page', 0))
        found = [p for p in self.store_match(q.get('categoryId'), q.get('title'),
                                        q['sizes'].split(':') if q.get('sizes') else None,
                                        q['colors'].split(':') if q.get('colors') else None,
                                        q.get('priceFrom'), q.get('priceTo'))]
        chunk = found[page * count:(page + 1) * count]
        self.send(200, {'list': [self.product_json(p) for p in chunk], 'last': (page + 1) * count >= len(found)})

    def store_fields(self, q):
        """The filters of a category: colours and sizes left by the others' choice, the price range."""
        b = self.body()
        cat, sizes, colors = b.get('categoryId'), b.get('sizes'), b.get('selectedColors')
        lo, hi = b.get('minPrice'), b.get('maxPrice')
        by_price = self.store_match(cat, None, sizes, colors, None, None)
        by_colour = self.store_match(cat, None, sizes, None, lo, hi)
        by_size = self.store_match(cat, None, None, colors, lo, hi)
        colours = {p['color']['localizedName']: p['color'] for p in by_colour if p.get('color')}
        size_titles = []
        for p in by_size:
            size_titles += [s['title'] for s in p['sizes'] if s['title'] not in size_titles]
        prices = [p['price'] for p in by_price]
        self.send(200, {'catID': int(cat) if cat and cat.isdigit() else None,
                        'colors': list(colours.values()), 'sizes': [{'title': t} for t in size_titles],
                        'minPrice': min(prices) if prices else None, 'maxPrice': max(prices) if prices else None})

    def store_cities(self, q):
        if self.user():
            title = q.get('title', '').lower()
            self.send(200, {'addresses': [a for a in self.catalogue()['cities'] if a['city'].lower().startswith(title)]})

    def store_order_check(self, q):
        """Stock and prices of the cart; a card's bonus limit. Out of stock: 400 with the remains."""
        phone = self.user()
        if not phone:
            return
        b = self.body()
        error = self.stock_error(b.get('products') or [])
        if error:
            return self.send(400, error)
        total = sum(self.stock(p)[0]['price'] * p.get('count', 1) for p in b['products'])
        card = self.store_card(phone, b.get('cardNumber'))
        limit = min(int(card['activeBalance']), total // 2) if card else 0
        self.send(200, dict(b, maxDiscount=min(b.get('maxDiscount') or limit, limit) if card else None,
                            totalMaxDiscountForCard=limit if card else None, chargedBonus=0, message=None))

    def store_delivery(self, q):
        if self.user():
            b = self.body()
            self.send(200, {'deliveryPrice': self.delivery_price(b.get('deliveryAddress') or {}, b.get('totalWeight') or 0,
                                                            b.get('sum') or 0)})

    def store_order_create(self, q, phone=None, b=None):
        """Checks stock again, takes it, keeps the order unpaid (NOT_PAYED) and gives the payment page."""
        phone = phone or self.user()
        if not phone:
            return
        b = b or self.body()
        error = self.stock_error(b.get('products') or [])
        if error:
            return self.send(400, error)
        lines = []
        for p in b['products']:
            product, size = self.stock(p)
            size['remain'] -= p['count']
            lines.append({'id': product['id'], 'title': product['title'], 'price': product['price'],
                          'count': p['count'], 'sizeTitle': size['title'], 'colorTitle': (product.get('color') or {}).get('localizedName'),
                          'gallery': product.get('gallery') or []})
        goods = sum(l['price'] * l['count'] for l in lines)
        discount = 0
        if b.get('cardNumber'):
            card = self.store_card(phone, b['cardNumber'])
            if not card:
                return self.error(400, 'Unknown card')
            discount = min(int(b.get('discount') or 0), int(card['activeBalance']), goods // 2)
            card['activeBalance'] -= discount
        address = b.get('deliveryAddress') if b.get('deliveryRequired', True) else None
        delivery = self.delivery_price(address, sum(self.stock(p)[0].get('weight', 0) * p['count'] for p in b['products']),
                                  goods) if address else 0
        now = int(__import__('time').time() * 1000)
        order = {'id': 5000 + len(self.store_orders) + 1, 'userId': users[phone]['id'], 'phone': phone,
                 'status': 'NOT_PAYED', 'createDate': now, 'editDate': now, 'products': lines,
                 'amount': goods - discount, 'paidByBonus': discount, 'deliverySum': delivery,
                 'deliveryRequired': address is not None, 'deliveryType': 'COURIER' if address else 'PICKUP',
                 'deliveryAddress': address, 'mail': b.get('mail'), 'paymentType': b.get('paymentType')}
        self.store_orders.append(order)
        self.send(200, {'id': order['id'], 'formUrl': '%s/market/payment?orderId=%d' % (BASE, order['id'])})

    def store_all_orders(self, q):
        phone = self.user()
        if phone:
            mine = [{k: v for k, v in o.items() if k != 'phone'} for o in self.store_orders if o['phone'] == phone]
            self.send(200, {'orders': sorted(mine, key=lambda o: -o['id'])})

    def store_payment_page(self, q):
        """Stand-in for the bank's payment form: says whether the order is paid; pays nothing."""
        order = [o for o in self.store_orders if str(o['id']) == q.get('orderId')]
        text = 'Payment stand-in: order %s is %s' % (q.get('orderId'), order[0]['status'] if order else 'unknown')
        self.raw(200 if order else 404, ('<html><body><p>%s</p></body></html>' % text).encode())

    def store_stub_order(self, q):
        """Test-only: an order made by a user's phone ("phone" in the body) as the app makes it."""
        b = self.body()
        self.store_order_create(q, b.pop('phone'), b)

    def store_stub_pay(self, q):
        """Test-only: marks an order paid, as the bank would; answers the address the form goes on to."""
        wanted = self.body()['orderId']
        order = [o for o in self.store_orders if o['id'] == wanted][0]
        order['status'], order['editDate'] = 'PAID', int(__import__('time').time() * 1000)
        self.send(200, {'returnUrl': '%s/market/payment/success?orderId=%d' % (BASE, order['id'])})

    # --- food ---
    # Sectors and menus from data/food; orders kept here. Payment is a stand-in page that charges
    # nothing: an order stays CREATED until a test's own POST /stub/food/pay {"orderId"} marks it PAID.
    food_orders = []

    @staticmethod
    def food_sector(sector_id):
        return next((s for s in load('food/sectors.json') if s['id'] == sector_id), None)

    def food_find_order(self, order_id, phone=None):
        order = next((o for o in Handler.food_orders if o['id'] == int(order_id)), None)
        if order is None or (phone and order['userId'] != users[phone]['id']):
            self.error(404, 'No such order')
            return None
        return order

    def food_sectors(self, q):
        keep = ('id', 'title', 'minRow', 'maxRow', 'maxSeats')
        self.send(200, {'list': [{k: s[k] for k in keep} for s in load('food/sectors.json')
                                 if s['tribune'] == q['tribune']]})

    def food_menu(self, q):
        sector = self.food_sector(int(q['sectorId']))
        if sector is None:
            return self.error(404, 'No such sector')
        self.send(200, {'dishes': load('food/menus.json')[sector['menu']]})

    def food_create_order(self, q):
        import time
        phone = self.user()
        if not phone:
            return
        b = self.body()
        sector = self.food_sector(b['sectorId'])
        if sector is None or not (sector['minRow'] <= b['row'] <= sector['maxRow'] and 1 <= b['seat'] <= sector['maxSeats']):
            return self.error(400, 'No such seat')
        menu = {d['id']: d for d in load('food/menus.json')[sector['menu']]}
        dishes = [dict(menu[d['id']], count=d['count']) for d in b.get('dishes') or [] if d.get('count', 0) > 0]
        if not dishes:
            return self.error(400, 'The order has no dishes')
        order = {'id': len(Handler.food_orders) + 1, 'userId': users[phone]['id'], 'sectorId': sector['id'],
                 'bankOrderId': secrets.token_hex(8), 'sectorTitle': sector['title'], 'row': b['row'],
                 'seat': b['seat'], 'createDate': int(time.time() * 1000), 'status': 'CREATED',
                 'sum': sum(d['price'] * d['count'] for d in dishes), 'dishes': dishes}
        Handler.food_orders.append(order)
        self.send(200, {'id': order['id'], 'formUrl': '%s/pay/food?orderId=%d' % (BASE, order['id'])})

    def food_user_orders(self, q):
        phone = self.user()
        if phone:
            self.send(200, {'orders': [o for o in reversed(Handler.food_orders) if o['userId'] == users[phone]['id']]})

    def food_order(self, q):
        phone = self.user()
        order = phone and self.food_find_order(q['orderId'], phone)
        if order:
            self.send(200, order)

    def food_pay_page(self, q):
        order = self.food_find_order(q['orderId'])
        if order:
            page = ('<html><body><h1>Payment stand-in</h1><p>Order %d: %d RUB, %s. Nothing is charged here.</p>'
                    '</body></html>' % (order['id'], order['sum'], order['status'])).encode()
            self.raw(200, page)

    def food_stub_orders(self, q):
        self.send(200, Handler.food_orders)

    def food_stub_pay(self, q):
        order = self.food_find_order(self.body()['orderId'])
        if order:
            order['status'] = 'PAID'
            self.send(200, {'returnUrl': '%s/pay/food/success?orderId=%d' % (BASE, order['id'])})

    # --- profile, cards, settings, web ---
    media = {}  # uploaded avatars by path

    def receipts(self, q):
        phone = self.user()
        if phone:
            b = self.body() or {}
            if b.get('password') != users[phone].get('password'):
                return self.error(400, 'Wrong password')
            if b.get('cardId') not in [c['id'] for c in self.ticket_cards(phone)]:
                return self.error(404, 'No such card')
            self.send(200, load('profile/receipts.json').get(b['cardId'], []))

    def upload_photo(self, q):
        phone = self.user()
        if phone:
            data = self.rfile.read(int(self.headers.get('Content-Length') or 0))
            boundary = self.headers.get('Content-Type', '').split('boundary=')[-1].encode()
            for part in data.split(b'--' + boundary):
                head, _, content = part.partition(b'\r\n\r\n')
                if b'name="file"' in head and b'filename="' in head:
                    name = head.split(b'filename="')[1].split(b'"')[0].decode()
                    self.media['avatars/%s/%s' % (phone, name)] = content[:-2]
                    users[phone]['photoNew'] = 'avatars/%s/%s' % (phone, name)
                    return self.send(200)
            self.error(400, 'No file')

    def find_places(self, kind, q):
        title = q.get('title', '').lower()
        self.send(200, [p for p in load('profile/%s.json' % kind) if title and title in p['title'].lower()])

    def find_cities(self, q):
        self.find_places('cities', q)

    def find_regions(self, q):
        self.find_places('regions', q)

    def stub_user(self, q):
        """Test-only: GET /stub/users?phone= gives that profile as kept."""
        self.send(200, public(users[q['phone']]))


ROUTES = {
    ('POST', '/api/device/update'): Handler.update_device,
    ('GET', '/api/push/getTags'): Handler.get_tags,
    ('POST', '/api/push/setTags'): Handler.set_tags,
    ('POST', '/api/user/login_v2'): Handler.login_v2,
    ('POST', '/api/user/authSms'): Handler.auth_sms,
    ('POST', '/api/user/authPassword'): Handler.auth_password,
    ('GET', '/api/user/me'): Handler.me,
    ('POST', '/api/user/updateFinchUser'): Handler.update_finch_user,
    ('POST', '/api/user/update'): Handler.update_user,
    ('GET', '/api/user/logout'): Handler.logout,
    ('POST', '/stub/expire'): Handler.expire,
    ('GET', '/stub/devices'): Handler.list_devices,

    # login and account
    ('POST', '/api/user/sendResetPasswordSms'): Handler.send_reset_sms,
    ('POST', '/api/user/checkResetPasswordSms'): Handler.check_reset_sms,
    ('POST', '/api/user/resetPassword'): Handler.reset_password,
    ('POST', '/api/user/validateMail'): Handler.validate_mail,
    ('POST', '/api/user/checkValidateMail'): Handler.check_validate_mail,

    # feed, news, content, club
    ('GET', '/json/query/allNews'): Handler.all_news,
    ('GET', '/json/query/static'): Handler.static_pages,
    ('GET', '/json/query/teams'): Handler.teams,
    ('GET', '/json/query/personNews'): Handler.person_news,
    ('GET', '/instat/person/statistic'): Handler.person_instat,

    # match centre and video
    ('GET', '/json/snapshot'): Handler.snapshot,
    ('GET', '/json/query/tournaments'): Handler.tournaments,
    ('GET', '/instat/match/lineup'): Handler.instat('lineup'),
    ('GET', '/instat/match/statistic'): Handler.instat('statistic'),
    ('GET', '/instat/match/enemies'): Handler.instat('enemies'),
    ('GET', '/winline/match'): Handler.winline_match,
    ('GET', '/winline/live'): Handler.winline_live,
    ('POST', '/stub/winline'): Handler.set_winline,
    ('GET', '/api/video'): Handler.youtube_video,
    ('GET', '/api/broadcast'): Handler.broadcast,
    **{('GET', '/%s/%s/%s/watch.json' % (path, kind, key)): Handler.eagle
       for path, kind in (('streaming', 'translations'), ('media', 'records'))
       for key in load('video/links.json')['eagle_' + kind]},

    # tickets
    ('POST', '/api/mobile/tickets/events'): Handler.ticket_events,
    ('POST', '/api/mobile/tickets/zones'): Handler.ticket_zones,
    ('POST', '/api/mobile/tickets/seats/html'): Handler.ticket_seats_html,
    ('POST', '/api/mobile/tickets/concertSeats'): Handler.ticket_concert_seats,
    ('POST', '/api/mobile/tickets/cart'): Handler.ticket_cart,
    ('POST', '/api/mobile/tickets/cart/add'): Handler.ticket_cart_add,
    ('POST', '/api/mobile/tickets/cart/delete'): Handler.ticket_cart_delete,
    ('POST', '/api/mobile/tickets/orders/create'): Handler.ticket_order_create,
    ('POST', '/api/mobile/tickets/orders/purchase'): Handler.ticket_purchase,
    ('POST', '/api/mobile/tickets/orders'): Handler.ticket_orders,
    ('POST', '/api/mobile/tickets/order'): Handler.ticket_order,
    ('POST', '/api/user/me/soap'): Handler.me_soap,
    ('GET', '/api/mobile/tickets/{id}/sendInfo'): Handler.ticket_send_info,
    ('GET', '/api/mobile/tickets/pdf/{id}'): Handler.ticket_pdf,
    ('GET', '/stub/tickets/pay/{id}'): Handler.ticket_pay_page,
    ('POST', '/stub/tickets/pay/{id}'): Handler.ticket_pay,
    ('POST', '/stub/tickets/take'): Handler.ticket_take,
    ('GET', '/stub/tickets/state'): Handler.ticket_state,
    ('POST', '/stub/tickets/orders'): Handler.ticket_seed_order,

    # store
    ('GET', '/json/snapshot#Product'): Handler.store_snapshot,
    ('GET', '/json/snapshot#ProductCategory'): Handler.store_snapshot,
    ('GET', '/json/query/products'): Handler.store_products,
    ('POST', '/market/categories/fields'): Handler.store_fields,
    ('GET', '/market/cities'): Handler.store_cities,
    ('POST', '/market/order/check'): Handler.store_order_check,
    ('POST', '/market/delivery/calculate'): Handler.store_delivery,
    ('POST', '/market/order/create'): Handler.store_order_create,
    ('GET', '/market/allOrders'): Handler.store_all_orders,
    ('GET', '/market/payment'): Handler.store_payment_page,
    ('POST', '/stub/store/order'): Handler.store_stub_order,
    ('POST', '/stub/store/pay'): Handler.store_stub_pay,

    # food
    ('GET', '/json/query/foodSectors'): Handler.food_sectors,
    ('GET', '/api/food/menu'): Handler.food_menu,
    ('POST', '/api/food/createOrder'): Handler.food_create_order,
    ('GET', '/api/food/orders'): Handler.food_user_orders,
    ('GET', '/api/food/order'): Handler.food_order,
    ('GET', '/pay/food'): Handler.food_pay_page,
    ('GET', '/pay/food/success'): Handler.food_pay_page,
    ('POST', '/stub/food/pay'): Handler.food_stub_pay,
    ('GET', '/stub/food/orders'): Handler.food_stub_orders,

    # profile, cards, settings, web
    ('POST', '/api/user/receipts'): Handler.receipts,
    ('POST', '/api/user/uploadPhoto'): Handler.upload_photo,
    ('GET', '/api/handbook/findCities'): Handler.find_cities,
    ('GET', '/api/handbook/findRegions'): Handler.find_regions,
    ('GET', '/stub/users'): Handler.stub_user,
}

if __name__ == '__main__':
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get('PORT', 8080))
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    BASE = 'http://127.0.0.1:%d' % server.server_address[1]
    users.update(load('users.json'))
    print('READY %s/' % BASE, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
