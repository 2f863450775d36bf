"""Stand-in for the club's backend (the app's Retrofit services in data/api), on 127.0.0.1.

Usage: python3 server.py [port]  (or env PORT; default 8080). Prints "READY <base url>" when up.
Answers from the JSON files in data/ ("$BASE" there becomes this server's address; GET
/json/snapshot reads data/snapshot/{entity}-{id}-{variant}) and keeps what the app sends (devices,
push tags, profiles, tokens) in memory. SMS codes are printed, not sent: "SMS <phone> <code>".
Test-only paths: POST /stub/configs/{name} sets the top-level keys of its body in that config;
POST /stub/expire {"token", "renew"} makes a token stale (a 403 then carries New-JWT-Token if
renew, else none); GET /stub/devices lists the devices.
"""
import json
import os
import random
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')
BASE = ''
configs, devices, users, tokens, stale, codes = {}, {}, {}, {}, {}, {}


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

    # --- F: tickets ---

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

    # F: tickets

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
