"""Stand-in for the club's backend (the app's Retrofit services in data/api), on 127.0.0.1.

Usage: python3 server.py [port]  (or env PORT; default 8080). Prints "READY <base url>" when up.
Answers from the JSON files in data/ ("$BASE" there becomes this server's address; GET
/json/snapshot reads data/snapshot/{entity}-{id}-{variant}) and keeps what the app sends (devices,
push tags, profiles, tokens) in memory. SMS codes are printed, not sent: "SMS <phone> <code>".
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
    return {'status': 'finish' if users[phone].get('nickname') else 'step_nickname', 'token': token,
            'updateDevice': True}


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body=None, headers=()):
        data = b'' if body is None else json.dumps(body, ensure_ascii=False).encode()
        self.send_response(code)
        for k, v in headers:
            self.send_header(k, v)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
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
            handler = ROUTES.get((method, path))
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
            if path == '/json/snapshot' and method == 'GET':
                name = 'snapshot/%s-%s-%s' % (q.get('entity'), q.get('id'), q.get('variant'))
                if os.path.isfile(os.path.join(DATA, name)):
                    return self.send(200, load(name))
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
            return self.send(200, {'status': 'step_password_enter'})
        codes[phone] = '%04d' % random.randrange(10000)
        print('SMS %s %s' % (phone, codes[phone]), flush=True)
        self.send(200, {'status': 'step_verify_phone'})

    def auth_sms(self, q):
        b = self.body()
        phone = b['phone']
        if not b.get('code') or codes.get(phone) != b.get('code'):
            return self.error(400, 'Wrong code')
        del codes[phone]
        users.setdefault(phone, {'id': len(users) + 1, 'phone': phone, 'active': True, 'hasPassword': False})
        self.send(200, login(phone))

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

    # --- B: login and account ---

    # --- C: feed, news, content, club ---

    # --- D, E: match centre and video ---

    # --- F: tickets ---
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
            data = page.encode()
            self.send_response(200)
            self.send_header('Content-Type', 'text/html; charset=utf-8')
            self.send_header('Content-Length', str(len(data)))
            self.end_headers()
            self.wfile.write(data)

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
            ticket_cards[phone] = load('tickets/cards.json').get(phone, [])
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
            data = ('%%PDF-1.4\n%% stand-in: tickets of order %s\n' % order_id).encode()
            self.send_response(200)
            self.send_header('Content-Type', 'application/pdf')
            self.send_header('Content-Length', str(len(data)))
            self.end_headers()
            self.wfile.write(data)

    def ticket_pay_page(self, q, order_id):
        """The payment form stand-in: a page that says so; nothing is charged."""
        data = ('<html><body>Payment stand-in for order %s</body></html>' % order_id).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'text/html; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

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

    # --- G: store ---

    # --- H: food ---

    # --- I, J, K: profile, cards, settings, web ---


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

    # B: login and account

    # C: feed, news, content, club

    # D, E: match centre and video

    # F: tickets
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

    # G: store

    # H: food

    # I, J, K: profile, cards, settings, web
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
